package com.galbevo.team.entity;

import java.io.Serializable;

/**
 * Answer of openTeam: the new team's number and name.
 */
public class OpenTeamBean implements Serializable {

    //战队编号
    private String teamNo;
    //战队名称
    private String teamName;

    public String getTeamNo() {
        return teamNo;
    }

    public String getTeamName() {
        return teamName;
    }
}
