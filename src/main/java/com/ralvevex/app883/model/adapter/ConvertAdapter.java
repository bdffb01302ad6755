/*
 * Generic one-way conversion from a source of type R to a result of type T.
 */
package com.ralvevex.app883.model.adapter;

public interface ConvertAdapter<T,R> {

    T convert(R source);

}
