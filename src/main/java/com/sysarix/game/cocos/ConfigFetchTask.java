/*
 * Looks up the advertising id through IronSource on a background thread. Then, on the main thread,
 * it substitutes the fixed string MAX when the id is null or empty and hands it with adKey to
 * AdManager.applyConfig.
 */
package com.sysarix.game.cocos;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;

class ConfigFetchTask extends AsyncTask<Void, Void, String> {

    ConfigFetchTask(AdManager owner) {
        this.owner = owner;
    }

    final AdManager owner;

    @Override
    protected String doInBackground(Void... params) {
        return IronSource.getAdvertiserId(AdManager.getInstance().activity);
    }

    @Override
    protected void onPostExecute(String advertiserId) {
        if (TextUtils.isEmpty(advertiserId)) {
            advertiserId = "MAX";
        }
        owner.applyConfig(owner.adKey, advertiserId);
    }
}
