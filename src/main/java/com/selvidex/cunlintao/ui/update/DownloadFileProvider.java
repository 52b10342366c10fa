/*
 * Empty FileProvider subclass, so every behaviour comes from the androidx base class.
 */
package com.selvidex.cunlintao.ui.update;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
