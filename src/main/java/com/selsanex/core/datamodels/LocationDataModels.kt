package com.selsanex.core.datamodels
