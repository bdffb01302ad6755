/*
 * An empty serializable supertype, extended by the simple, radio and emoji question models.
 */
package com.ralvevex.app883.model.feedback;

import java.io.Serializable;

public class BaseQuestion implements Serializable {

}
