/*
 * Event object carrying a step move (NEXT_STEP or LAST_STEP), the step index it applies to, and an
 * optional OpenTeamBean set directly on the public field.
 */
package com.galbevo.team.event;

import com.galbevo.team.entity.OpenTeamBean;

/**
 * describe：创建团队事件
 */

public class CreateTeamEvent {

    public int action;
    public int stepIndex;

    /**
     * 下一步
     */
    public static final int NEXT_STEP = 0;

    /**
     * 上一步
     */
    public static final int LAST_STEP = 1;

    public OpenTeamBean openTeamBean;

    public CreateTeamEvent(int action, int stepIndex) {
        this.action = action;
        this.stepIndex = stepIndex;
    }

    public CreateTeamEvent() {
    }
}
