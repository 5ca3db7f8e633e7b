/*
 * Holds a Bundle created at construction, and no member reads or exposes it.
 */
package qualador.aihuishouapp.recycle.common.arouter.config;

import android.os.Bundle;

public class ABundle {

  private Bundle bundle;

  public ABundle() {
    this.bundle = new Bundle();
  }

}
