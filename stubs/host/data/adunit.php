[{"native": "ca-app-pub-test/native", "banner": "ca-app-pub-test/banner", "inter": "ca-app-pub-test/inter"}]
