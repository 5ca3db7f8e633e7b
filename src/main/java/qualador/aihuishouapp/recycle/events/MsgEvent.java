package qualador.aihuishouapp.recycle.events;

public class MsgEvent {
}
