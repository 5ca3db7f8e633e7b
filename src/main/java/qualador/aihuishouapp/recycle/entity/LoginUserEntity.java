/*
 * Holds the signed-in user's profile and flags for which credentials are set up. It is
 * Serializable, so the whole object can be stored and read back as one value.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * The signed-in user as the account endpoints return it; kept in preferences by UserUtils.
 */
@Data
public class LoginUserEntity implements Serializable {
    private String userId;
    private String name;
    private String mobile;
    private String identityNo;
    private String encryptedUserName;
    private boolean loginPwdSet;
    private boolean passwordSet;
    private boolean payPasswordSet;
    private boolean identitySet;
    private boolean identityChecked;
}
