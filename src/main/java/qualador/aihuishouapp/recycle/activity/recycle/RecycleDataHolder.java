/*
 * Holds one process-wide count in an instance created when the class loads, so separate screens
 * can set and read the same value.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

public class RecycleDataHolder {

    private static RecycleDataHolder instance = new RecycleDataHolder();

    private int countNumbers;

    private RecycleDataHolder() {

    }

    public static RecycleDataHolder getInstance() {
        return instance;
    }

    public void setCountNumber(int countNumber) {
        countNumbers = countNumber;
    }

    public int getCountNumbers() {
        return countNumbers;
    }
}
