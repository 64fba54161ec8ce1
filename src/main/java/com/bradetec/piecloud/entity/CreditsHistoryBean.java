package com.bradetec.piecloud.entity;

/** One row of the credits history: what changed the credits, by how much, and when. */
public class CreditsHistoryBean {
    private String remark;
    private String integral;
    private String createTime;

    public String getRemark() { return remark; }
    public String getIntegral() { return integral; }
    public String getCreateTime() { return createTime; }
}
