package com.beldevo.logo.maker.activity

import com.google.gson.reflect.TypeToken
import com.beldevo.logo.maker.model.SaveTemplateModel

/**
 * Local type-tokens
 */
class SaveTemplateModelTypeToken :
    TypeToken<SaveTemplateModel>()
