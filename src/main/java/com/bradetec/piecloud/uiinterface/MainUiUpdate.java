package com.bradetec.piecloud.uiinterface;

import com.bradetec.piecloud.entity.Notice731;

import java.util.List;

/** What MainPresenter's replies ask the main screen to show: the notice marker and the pop-ups. */
public interface MainUiUpdate {
    void binSimSuccess();

    void newNotice();

    void noNewNotice(int type);

    void notice731(int flag, String title, int id);

    void notice52(int flag, String msg, int id);

    void notice2MData(int flag, String msg, int id, int simId, int simStatus);

    void noticeFlowsNotWorth(List<Notice731> notice731List);

    void topUp();
}
