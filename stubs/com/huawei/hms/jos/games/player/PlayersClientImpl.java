package com.huawei.hms.jos.games.player;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for the HMS players client: the current player is the account signed in on this
 * device. It fails with 7018 while JOS init has not succeeded.
 */
public class PlayersClientImpl {
    private final Activity activity;

    public PlayersClientImpl(Activity activity) {
        this.activity = activity;
    }

    public Task<Player> getCurrentPlayer() {
        if (!JosAppsClient.hasInit()) {
            return Task.failed(new ApiException(new Status(7018, null)));
        }
        String account = AccountAuthManager.signedInAccount(activity);
        if (account == null) {
            return Task.failed(new ApiException(new Status(AccountAuthManager.NOT_SIGNED_IN, null)));
        }
        return Task.succeeded(new Player(account));
    }
}
