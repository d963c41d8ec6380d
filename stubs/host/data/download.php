[
{"id": "1", "size": "720p", "link1": "http://files.example/1/720/a", "link2": "http://files.example/1/720/b", "link3": "http://files.example/1/720/c"},
{"id": "1", "size": "1080p", "link1": "http://files.example/1/1080/a", "link2": "http://files.example/1/1080/b", "link3": "http://files.example/1/1080/c"},
{"id": "1", "size": "null", "link1": "", "link2": "", "link3": ""},
{"id": "2", "size": "480p", "link1": "http://files.example/2/480/a", "link2": "http://files.example/2/480/b", "link3": "http://files.example/2/480/c"}
]
