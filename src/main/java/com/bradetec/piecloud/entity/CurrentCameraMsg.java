package com.bradetec.piecloud.entity;

import com.bradetec.piecloud.customview.date.DateItem;

import java.util.ArrayList;
import java.util.List;

/** The days with files of the camera or cloud being browsed, shared by the screens that show them. */
public class CurrentCameraMsg {
    private static final CurrentCameraMsg INSTANCE = new CurrentCameraMsg();
    private List<DateItem> dateItems = new ArrayList<>();

    public static CurrentCameraMsg getInstance() { return INSTANCE; }

    public List<DateItem> getDateItems() { return dateItems; }

    public void setDateItems(List<DateItem> dateItems) { this.dateItems = dateItems; }
}
