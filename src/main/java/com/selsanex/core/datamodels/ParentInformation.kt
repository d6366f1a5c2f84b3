package com.selsanex.core.datamodels

/** The parent consortium part of [information], called as a plain function. */
fun parentInformation(information: LibraryInformation): ParentLibraryInformation = information.parentInformation()
