/*
 * Holds the data used to submit an order: the order items and lists of integer codes for the
 * supported pick-up types and payment types. Plain getters and setters store and return each list
 * reference as given, with no validation.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;
import qualador.aihuishouapp.recycle.entity.OrderItem;

public class SubmitOrderInfoEntity {

    /**
     * Package-private, so code in the same package can read or replace it without going through
     * the setter.
     */
    List<Integer> supportPickUpTypes;

    List<OrderItem> orderItems;

    List<Integer> supportPaymentType;

    public List<Integer> getSupportPickUpTypes() {
        return supportPickUpTypes;
    }

    public void setSupportPickUpTypes(List<Integer> supportPickUpTypes) {
        this.supportPickUpTypes = supportPickUpTypes;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public List<Integer> getSupportPaymentType() {
        return supportPaymentType;
    }

    public void setSupportPaymentType(List<Integer> supportPaymentType) {
        this.supportPaymentType = supportPaymentType;
    }
}
