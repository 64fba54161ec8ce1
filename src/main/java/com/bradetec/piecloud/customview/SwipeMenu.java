package com.bradetec.piecloud.customview;

/** The swipe menu a SwipeMenuCreator fills; nothing in the app adds items to it yet. */
public class SwipeMenu {
}
