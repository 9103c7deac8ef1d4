package com.example.myapplication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * EditProfileScreen 中复用的 Composable Lambda 单例，
 * 避免在每次重组时重新创建 Lambda。
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsEditProfileScreen {
    // 顶栏标题：粗体、35sp
    internal val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.title_edit_profile),
            fontWeight = FontWeight.Bold,
            fontSize = 35.sp
        )
    }

    // 顶栏：背景色为主题 background，标题颜色为 onBackground
    internal val topAppBarLambda: @Composable () -> Unit = {
        TopAppBar(
            title = titleLambda,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.background,
                titleContentColor = MaterialTheme.colorScheme.onBackground
            )
        )
    }

    // 昵称输入框的提示文本
    internal val nicknameHintLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.nickname_hint)
        )
    }

    // 保存按钮文本
    internal val saveButtonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_save_and_back),
            style = MaterialTheme.typography.titleMedium
        )
    }

    // 以示例参数调用 EditProfileScreen，回调均为空操作
    internal val previewLambda: @Composable () -> Unit = {
        EditProfileScreen(
            null,
            "RefLog",
            { },
            { _, _ -> }
        )
    }
}
