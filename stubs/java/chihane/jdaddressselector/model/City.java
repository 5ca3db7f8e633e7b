// Replacement for JDAddressSelector's City model: a city's id and name.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public int provinceId;
    public String name;
}
