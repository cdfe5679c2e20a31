package com.ixranix.timeoff.activities

import contract.ImageInput
import contract.AnyInput
import contract.PickerInput

object MimeTypeResolver {
    @JvmStatic
    fun getMimeType(input: PickerInput): String? {
        // With no else branch, a new PickerInput subtype must be added here.
        return when (input) {
            is ImageInput -> "image/*"
            is AnyInput -> null
        }
    }
}
