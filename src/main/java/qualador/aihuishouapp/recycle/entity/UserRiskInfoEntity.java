/*
 * Holds the names of a user's disabled rights as a list of strings. The getter hands back the
 * stored list reference.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

public class UserRiskInfoEntity {
    List<String> disableRights;

    public List<String> getDisableRights() {
        return disableRights;
    }

    public void setDisableRights(List<String> disableRights) {
        this.disableRights = disableRights;
    }
}
