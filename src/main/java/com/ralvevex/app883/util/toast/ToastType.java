package com.ralvevex.app883.util.toast;

/**
 * Picks which toast style ShowToastHelper.show uses for a message.
 */
public enum ToastType { SIMPLE, ERROR, SUCCESS, INFO }
