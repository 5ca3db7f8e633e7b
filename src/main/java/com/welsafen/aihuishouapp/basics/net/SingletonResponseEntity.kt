/*
 * Response envelope wrapping a single data payload with the base code and message.
 */
package com.welsafen.aihuishouapp.basics.net

data class SingletonResponseEntity<T>(val data: T): BaseResponseEntity()
