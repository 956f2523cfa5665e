/*
 * Forwards StateListener events to FundQuery.onResult with no data: code 19 on start and 20 on
 * success. Finish is ignored.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class QueryNavListener implements StateListener {
		
		final FundQuery queryScreen;
		QueryNavListener(FundQuery queryScreen) {
			this.queryScreen = queryScreen;
		}

		@Override
		public void onStart() {
			queryScreen.onResult(19, null);
		}

		@Override
		public void onSuccess() {
			queryScreen.onResult(20, null);
		}

		@Override
		public void onFinish() {
		}

	}
