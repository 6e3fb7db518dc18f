/*
 * Builds the TeamApi Retrofit service from the common Retrofit instance on the first call, then
 * returns that same cached instance.
 */
package com.galbevo.team.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.team.net.api.TeamApi;

public class TeamNetwork {
    private static TeamApi mTeamApi;

    public static TeamApi getTeamApi() {
        if (mTeamApi == null) {
            mTeamApi = NetRetorfit.getCommonRetrofit().create(TeamApi.class);
        }
        return mTeamApi;
    }
}
