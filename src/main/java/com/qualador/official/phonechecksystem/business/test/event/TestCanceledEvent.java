/*
 * Carries the reason a test was canceled to whoever receives the event.
 */
package com.qualador.official.phonechecksystem.business.test.event;

public class TestCanceledEvent {

  private String reason;

  public TestCanceledEvent(final String reason) {
    this.reason = reason;
  }

  public String getReason() {
    return reason;
  }
}
