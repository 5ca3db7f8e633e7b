/*
 * Carries the newest version with its release note and package link, plus four flags telling how
 * the update is offered.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * The newest app version and how the update is offered.
 */
@Data
public class VersionInfoEntity implements Serializable {
    private String currentVersion;
    private String releaseNote;
    private String releasePkgUrl;
    private boolean forceUpdate;
    private boolean normalUpdate;
    private boolean shouldShowNormalDialog;
    private boolean shouldUpdate;
}
