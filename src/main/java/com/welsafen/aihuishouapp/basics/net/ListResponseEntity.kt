/*
 * Response envelope holding a list of items plus a total count, alongside the base code and
 * message.
 */
package com.welsafen.aihuishouapp.basics.net

data class ListResponseEntity<T>(val data: List<T>, val totalCount: Int): BaseResponseEntity()
