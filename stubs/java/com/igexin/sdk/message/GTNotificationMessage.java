// Stand-in for the Getui push SDK's GTNotificationMessage: a notification's task, title and content.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String taskId;
    private String title;
    private String content;

    public GTNotificationMessage(String taskId, String title, String content) {
        this.taskId = taskId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "GTNotificationMessage{taskId=" + taskId + ", title=" + title + ", content=" + content + "}";
    }
}
