/*
 * Stand-in for the payment SDK's PayApplication: the billing service is not served by any
 * registry and is not rebuilt here. It only keeps the context the app hands it; it takes no
 * payment and reaches no server.
 */
package com.skymobi.pay.app;

import android.content.Context;

public class PayApplication {

	private Context mContext;

	public void applicationOnCreat(Context context) {
		mContext = context;
	}
}
