/*
 * Holds the user's membership: its name, a member flag, memberType, the end time as text and a
 * list of description lines.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Membership of the user; memberType tells trial and paid members apart.
 */
@Data
public class VipInfo implements Serializable {
    private String name;
    private boolean vip;
    private int memberType;
    private String endTime;
    private List<String> desc;
}
