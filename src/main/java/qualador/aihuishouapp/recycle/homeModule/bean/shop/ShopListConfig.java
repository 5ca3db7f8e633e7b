/*
 * Serializable holder for two maps from integer keys to lists, one of ShopActivityItem and one of
 * ShopServiceItem; the getters and setters store and return the same map references without
 * copying or null checks.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class ShopListConfig implements Serializable{
	private Map<Integer,ArrayList<ShopActivityItem>> benefits;

	private Map<Integer,ArrayList<ShopServiceItem>> serviceConfigs;

	public Map<Integer, ArrayList<ShopActivityItem>> getBenefits() {
		return benefits;
	}

	public void setBenefits(Map<Integer, ArrayList<ShopActivityItem>> benefits) {
		this.benefits = benefits;
	}

	public Map<Integer, ArrayList<ShopServiceItem>> getServiceConfigs() {
		return serviceConfigs;
	}

	public void setServiceConfigs(Map<Integer, ArrayList<ShopServiceItem>> serviceConfigs) {
		this.serviceConfigs = serviceConfigs;
	}
}
