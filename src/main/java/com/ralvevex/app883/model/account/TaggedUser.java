/*
 * An empty serializable type carrying only a fixed serialVersionUID.
 */
package com.ralvevex.app883.model.account;

import java.io.Serializable;

public class TaggedUser implements Serializable {

    private static final long serialVersionUID = -2718936541283400175L;
}
