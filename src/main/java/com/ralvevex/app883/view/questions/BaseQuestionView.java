/*
 * Common contract that lets each question view report its current answer as text.
 */
package com.ralvevex.app883.view.questions;

public interface BaseQuestionView {

    String getAnswer();
}
