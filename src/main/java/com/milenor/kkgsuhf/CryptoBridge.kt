/*
 * Makes CryptoBridge another name for Saifjdf; both names denote the same type.
 */
package com.milenor.kkgsuhf

typealias CryptoBridge = Saifjdf
