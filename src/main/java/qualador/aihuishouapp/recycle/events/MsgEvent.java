/*
 * Carries an event's type, message and content; the two-argument constructor leaves content null
 * until setContent fills it.
 */
package qualador.aihuishouapp.recycle.events;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An event posted to the open React Native page: its type and message.
 */
@Data
@NoArgsConstructor
public class MsgEvent {
    private String type;
    private String msg;
    private String content;

    public MsgEvent(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
