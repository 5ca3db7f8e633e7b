// Replacement for JDAddressSelector's Street model: a street's id and name.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public int countyId;
    public String name;
}
