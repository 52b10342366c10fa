/*
 * Empty marker class with no properties, members or constructor arguments.
 */
package com.selvidex.cunlintao.push

class SaveDeviceIdBean
