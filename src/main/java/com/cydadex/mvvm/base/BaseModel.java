package com.cydadex.mvvm.base;

/**
 * Base of a view model's data model.
 */
public class BaseModel {
}
