/*
 * Has no fields or methods, so instances carry no data of their own.
 */
package com.obveria.live114.community.entity;

public class ConcernListEntity {
}
