/*
 * Immutable event carrying a cart count, fixed once in the constructor.
 */
package qualador.aihuishouapp.recycle.events;

public class CartNumEvent {
    private int num;

    public CartNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
