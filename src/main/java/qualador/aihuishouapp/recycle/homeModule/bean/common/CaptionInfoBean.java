/*
 * Serializable holder for a caption's gravity, title and right-hand text.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common;

import java.io.Serializable;

public class CaptionInfoBean implements Serializable
{
	private int gravity;
	private String title;
	private String rightText;
}
