/*
 * Subclasses the androidx FileProvider without changes, giving the app a provider class of its
 * own.
 */
package com.qk.bsl.utils.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
