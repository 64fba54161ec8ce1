package com.bradetec.piecloud.entity;

/** An EventBus message: what happened (tag) and what it carries. */
public class EventBusTag {
    private final String tag;
    private final Object object;

    public EventBusTag(String tag) { this(tag, null); }

    public EventBusTag(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public String getTag() { return tag; }

    public Object getObject() { return object; }
}
