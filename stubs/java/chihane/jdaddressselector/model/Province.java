// Replacement for JDAddressSelector's Province model: a province's id and name.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
