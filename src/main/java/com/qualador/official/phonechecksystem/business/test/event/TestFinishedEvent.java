/*
 * Immutable result record: the constructor sets all four values and nothing changes them
 * afterwards.
 */
package com.qualador.official.phonechecksystem.business.test.event;

/**
 * Event carrying the result of one test: the property tested, its state (1 passed, 2 failed), the
 * text shown for it and the chosen value id (Integer.MIN_VALUE for none).
 */
public class TestFinishedEvent {

  private String propertyName;
  /**
   * Only 1 and 2 are described; the constructor stores any int without checking it.
   */
  private int state;
  private String statusName;
  private int value;

  /**
   * Values are stored as given, with no checks, so null names stay null.
   */
  public TestFinishedEvent(final String propertyName, final int state, final String statusName, final int value) {
    this.propertyName = propertyName;
    this.state = state;
    this.statusName = statusName;
    this.value = value;
  }

  public String getPropertyName() {
    return propertyName;
  }

  public int getState() {
    return state;
  }

  public String getStatusName() {
    return statusName;
  }

  public int getValue() {
    return value;
  }
}
