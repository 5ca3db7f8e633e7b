// Replacement for JDAddressSelector's County model: a county's id and name.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public int cityId;
    public String name;
}
