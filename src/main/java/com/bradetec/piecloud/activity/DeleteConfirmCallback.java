/*
 * Confirm action given to DeleteImageTipDialog: invoking it deletes the activity's current file
 * through deleteFile and returns null as the Unit result.
 */
package com.bradetec.piecloud.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class DeleteConfirmCallback implements Function0<Unit> {
    final DeleteClickListener owner;

    DeleteConfirmCallback(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.activity.deleteFile();
        return null;
    }
}
