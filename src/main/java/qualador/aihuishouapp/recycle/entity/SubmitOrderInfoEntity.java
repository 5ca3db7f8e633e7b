/*
 * Serializable holder for order submission options: a list of integer pickup type codes and two
 * express support flags. The list is null until set, and both flags default to false.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderInfoEntity implements Serializable {

	private List<Integer> pickupTypes;

	private boolean supportCoopExpress;

	private boolean supportCustomExpress;

	public List<Integer> getPickupTypes() {
		return pickupTypes;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getPickupTypes.
	 */
	public void setPickupTypes(List<Integer> pickupTypes) {
		this.pickupTypes = pickupTypes;
	}

	public boolean isSupportCoopExpress() {
		return supportCoopExpress;
	}

	public void setSupportCoopExpress(boolean supportCoopExpress) {
		this.supportCoopExpress = supportCoopExpress;
	}

	public boolean isSupportCustomExpress() {
		return supportCustomExpress;
	}

	public void setSupportCustomExpress(boolean supportCustomExpress) {
		this.supportCustomExpress = supportCustomExpress;
	}
}
