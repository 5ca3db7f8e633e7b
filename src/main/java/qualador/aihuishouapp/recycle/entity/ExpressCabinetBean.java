/*
 * Holds a box code and its expiry time, both as plain strings with no parsing. Being Serializable,
 * it can travel in a Bundle extra.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

public class ExpressCabinetBean implements Serializable {
	private String boxCode;
    private String boxCodeExpireTime;

	public String getBoxCode() {
		return boxCode;
	}

	public void setBoxCode(String boxCode) {
		this.boxCode = boxCode;
	}

	public String getBoxCodeExpireTime() {
		return boxCodeExpireTime;
	}

	public void setBoxCodeExpireTime(String boxCodeExpireTime) {
		this.boxCodeExpireTime = boxCodeExpireTime;
	}
}
