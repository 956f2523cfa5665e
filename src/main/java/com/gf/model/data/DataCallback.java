/*
 * Callback interface with onResult taking a Bundle and a no-argument onComplete.
 */
package com.gf.model.data;

import android.os.Bundle;

public interface DataCallback {

	public void onResult(Bundle data);

	public void onComplete();
}
