package com.belnevio.mmochat;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
