package com.s.device;

import com.s.hl.DisplayMessage;
import com.s.outcome.StartPoint;

/** What the device tells the app: the message to show and where a restart begins. */
public class DeviceStatus {

    private DisplayMessage message;
    private StartPoint category = StartPoint.NA;

    public void setMessage(DisplayMessage message) {
        this.message = message;
    }

    public void setCategory(StartPoint category) {
        this.category = category;
    }

    public DisplayMessage getMessage() {
        return message;
    }

    public StartPoint getCategory() {
        return category;
    }
}
