// Stand-in for the host SDK's order that the game asks to pay.
package com.xinxin.game.sdk;

public class XXPayParams {

	private final String orderID;
	private final int price;
	private final String productId;
	private final String productDesc;

	public XXPayParams(String orderID, int price, String productId, String productDesc) {
		this.orderID = orderID;
		this.price = price;
		this.productId = productId;
		this.productDesc = productDesc;
	}

	public String getOrderID() {
		return orderID;
	}

	public int getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductDesc() {
		return productDesc;
	}
}
